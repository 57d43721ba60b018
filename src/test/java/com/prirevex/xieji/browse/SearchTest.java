/*
 * Covers keyword search, with its recent and hot words, and photo search with its paged result
 * list. The search helper opens the screen and waits for the hot words, and searchFor types a word
 * and taps the button that turns from cancel into search. For photo search, pick answers the
 * gallery activity with a file path, and photo copies a goods image from the test server into a
 * temp file. The failure tests use a denied permission, a text file, an unreachable search
 * address, and a result page the server fails.
 */
package com.prirevex.xieji.browse;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toolbar;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.ActivityProductImgList;
import com.prirevex.xieji.activity.ActivityProductList;
import com.prirevex.xieji.activity.SearchActivity;
import com.prirevex.xieji.fragment.Product.SalesPriorityFragment;
import com.prirevex.xieji.util.Contact;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** J9 and J10: searching goods by keyword (with recent and hot words) and by photo. */
public class SearchTest extends BrowseBase {

    private static SearchActivity search() {
        SearchActivity s = open(SearchActivity.class, null);
        // Hot words come from the server, so no chip is read until at least one has appeared.
        waitUntil("the hot words", () -> chips(s, R.id.everybody_flow_layout).size() > 0);
        return s;
    }

    private static List<String> chips(Activity a, int id) {
        ViewGroup flow = a.findViewById(id);
        List<String> out = new ArrayList<>();
        // Each child of the flow layout is taken to be a TextView; its text is collected in view
        // order.
        for (int k = 0; k < flow.getChildCount(); k++) out.add(((android.widget.TextView) flow.getChildAt(k)).getText().toString());
        return out;
    }

    /** Types the word and taps the search button; returns the list it opens. */
    private static ActivityProductList searchFor(SearchActivity s, String word) {
        ((EditText) s.findViewById(R.id.search_edit)).setText(word);
        // Once text is entered, the button beside the field must read "search" instead of
        // "cancel", or tapping it would close the screen.
        assertEquals(s.getString(R.string.search), text(s, R.id.cancle_tv));
        s.findViewById(R.id.cancle_tv).performClick();
        // A search opens the product list with type search, fkId 0 and the word as title.
        return open(ActivityProductList.class, nextList(s, Contact.TypeSearch, 0, word));
    }

    @Test
    public void keywordSearchListsMatchesAndBecomesARecentWord() throws Exception {
        login("13800000002");
        SearchActivity s = search();
        // A fresh search screen has three hot words and no recent ones.
        assertEquals(asList("海苔", "咖啡", "抽纸"), chips(s, R.id.everybody_flow_layout));
        assertEquals(asList(), chips(s, R.id.recent_flow_layout));
        assertEquals(asList("冷萃咖啡"), names(searchFor(s, "咖啡"), SalesPriorityFragment.class));

        SearchActivity again = search();
        // Re-opening the screen shows the word just searched as the only recent word.
        assertEquals(asList("咖啡"), chips(again, R.id.recent_flow_layout));
        ((ViewGroup) again.findViewById(R.id.everybody_flow_layout)).getChildAt(2).performClick();
        assertEquals(asList("抽纸"), names(open(ActivityProductList.class, nextList(again, Contact.TypeSearch, 0, "抽纸")), SalesPriorityFragment.class));
    }

    /** Empty text only cancels; a word with no goods shows the empty notice; the list's search icon goes back. */
    @Test
    public void emptySearchCancelsAndUnknownWordFindsNothing() {
        SearchActivity s = search();
        // With the field empty, the button reads cancel and tapping it finishes the screen.
        assertEquals(s.getString(R.string.cancle), text(s, R.id.cancle_tv));
        s.findViewById(R.id.cancle_tv).performClick();
        assertTrue(s.isFinishing());

        ActivityProductList list = searchFor(search(), "不存在");
        idle();
        assertTrue(showsText(list, list.getString(R.string.no_related_products)));
        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_search, 0);
        assertTrue(list.isFinishing());
    }

    /** Stands in for the gallery: returns the picture at path as the picked one. */
    private static void pick(SearchActivity s, File picture) {
        s.findViewById(R.id.img_btn).performClick();
        Intent gallery = next(s, MatisseActivity.class);
        ArrayList<String> paths = new ArrayList<>(asList(picture.getPath()));
        // The gallery's answer carries the picked path in Matisse's selection-path list extra.
        shadowOf(s).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
    }

    /** A photo of goods 3 (柠檬气泡水), as the server shows it. */
    private File photo() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        // The image is read from the test server's img/g3.png and written to the temp file as is.
        try (InputStream in = new URL(server.baseUrl() + "img/g3.png").openStream()) {
            Files.write(photo.toPath(), in.readAllBytes());
        }
        return photo;
    }

    @Test
    public void photoSearchFindsTheGoodsInThePicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
        SearchActivity s = search();
        pick(s, photo());
        Intent[] found = new Intent[1];
        // A one-slot array is used because the lambda cannot assign a local variable; it keeps the
        // first started intent it sees.
        waitUntil("the similar goods", () -> (found[0] = shadowOf(s).getNextStartedActivity()) != null);
        ActivityProductImgList list = open(ActivityProductImgList.class, found[0]);
        ViewGroup rows = list.findViewById(R.id.recy);
        waitUntil("the goods list", () -> rows.getChildCount() > 0);
        // The first row must be the goods in the photo, and tapping it opens goods 3.
        assertEquals("柠檬气泡水", names(rows).get(0));
        rows.getChildAt(0).performClick();
        nextGoods(list, 3);
    }

    /**
     * Without the camera permission the search is refused; a file that is no picture is not
     * recognised, nor is a photo when the search service cannot be reached.
     */
    @Test
    public void photoSearchNeedsPermissionAndAPicture() throws Exception {
        SearchActivity s = search();
        s.findViewById(R.id.img_btn).performClick();
        // Request code 6 with a denial must show the permission toast and go no further.
        s.onRequestPermissionsResult(6, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("需要您的权限才能运行此功能", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
        // The file has a .png name but holds plain text, so recognition must fail on its content,
        // not its name.
        File text = File.createTempFile("note", ".png");
        Files.writeString(text.toPath(), "not a picture");
        pick(s, text);
        waitUntil("the failure notice", () -> "识别失败，请重试".equals(ShadowToast.getTextOfLatestToast()));

        // Clears the earlier toast so the next wait cannot pass on the failure notice already
        // shown.
        ShadowToast.reset();
        // Points photo search at port 1 on the loopback address, where the request fails, so a
        // real picture also gets the failure notice.
        System.setProperty("xieji.imageSearchUrl", "http://127.0.0.1:1/");
        pick(s, photo());
        waitUntil("the failure notice", () -> "识别失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A failed second page of the goods a photo matched is asked for again on retry, not the page after it. */
    @Test
    public void photoResultRetryAfterAFailedPageAsksForThatPage() {
        StringBuilder result = new StringBuilder("{\"result\":[");
        // Builds twelve results whose brief holds a goods id of k % 7 + 1, so ids run 1 to 7 and
        // then 1 to 5; for example k = 7 gives id 1.
        for (int k = 0; k < 12; k++) result.append(k > 0 ? "," : "").append("{\"score\":0.9,\"brief\":\"{\\\"id\\\":\\\"").append(k % 7 + 1).append("\\\"}\"}");
        // The second page of the id lookup fails, leaving a failed row after the first ten.
        server.failNext("getGoodsListByIds.*\"current\":2");
        ActivityProductImgList list = open(ActivityProductImgList.class, new Intent().putExtra("result", result + "]}"));
        RecyclerView rows = list.findViewById(R.id.recy);
        // Ten rows mean page 1 arrived and page 2 has been asked for.
        waitUntil("the first page", () -> rows.getChildCount() == 10);
        // A request for page 3 fails too, so that a list which skipped page 2 stops there.
        server.failNext("getGoodsListByIds.*\"current\":3");
        retryLoadMore(rows);
        // Pages asked in order are 1, the failed 2, then 2 again on retry; a 3 here would mean
        // page 2 was skipped.
        assertEquals(asList(1, 2, 2), pagesAsked("getGoodsListByIds.*\"current\":(\\d+)"));
        // Twelve rows are the ten from page 1 plus the two on the retried page 2.
        assertEquals(12, rows.getChildCount());
    }
}
