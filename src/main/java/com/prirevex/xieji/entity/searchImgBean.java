/*
 * Wraps a single result list whose entries reuse the SearchBean.ResultBean type.
 */
package com.prirevex.xieji.entity;

import java.util.List;

/** Image search reply. */
public class searchImgBean {
    private List<SearchBean.ResultBean> result;

    public List<SearchBean.ResultBean> getResult() {
        return result;
    }
}
