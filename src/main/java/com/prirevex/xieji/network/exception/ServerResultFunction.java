/*
 * Unwraps a baseBean envelope. On success it serializes the payload back to a JSON string with
 * Gson, for subscribers to parse into their own type. On failure it throws a ServerException with
 * the envelope's status and info. For status 302 it first resets the login fields on App and the
 * persisted token and id through SPUtils.
 */
package com.prirevex.xieji.network.exception;

import android.util.Log;

import com.prirevex.xieji.App;
import com.prirevex.xieji.entity.base.baseBean;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.SPUtils;
import com.google.gson.Gson;

import io.reactivex.functions.Function;

public class ServerResultFunction implements Function<baseBean, Object> {

    @Override
    public Object apply(baseBean baseResult) throws Exception {
        Log.e("ServerResultFunction", baseResult.toString());
        if (!baseResult.isSuccess()) {

            // 302：登录失效，清除本地登录信息
            if (baseResult.getStatus()==302) {
                Log.e("baseResult.getStatus()", baseResult.getStatus()+"==");

                // Memory and SPUtils are both reset, so the logout also holds after the process
                // restarts.
                App.isLogin=false;
                App.token="";
                App.memberId=0;
                SPUtils.put(App.instance, Contact.UserToken,"");
                SPUtils.put(App.instance, Contact.UserId, 0);

            }

            throw new ServerException(baseResult.getStatus(), baseResult.getInfo());
        }
        // A null payload gives Gson's "null" string rather than an exception.
        return new Gson().toJson(baseResult.getobject());
    }


}
