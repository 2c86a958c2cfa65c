/*
 * Parses a response into a Response wrapper whose data has the requested type, stores the
 * response's Session header as the login session, and returns the data.
 */
package com.caldanor.labor.base.net.baseresponse;

import com.caldanor.labor.base.BaseApplication;
import com.caldanor.labor.base.storage.manager.UserInfoManager;

import java.io.IOException;
import java.lang.reflect.Type;

import rxhttp.wrapper.parse.AbstractParser;
import rxhttp.wrapper.utils.Converter;

public class ResponseParserString<T> extends AbstractParser<T> {

    protected ResponseParserString() {
    }

    public ResponseParserString(Type type) {
        super(type);
    }

    @Override
    public T onParse(okhttp3.Response response) throws IOException {
        final Response<T> data = (Response<T>) Converter.convertTo(response, Response.class, mType);

        // 保存响应头中的会话
            UserInfoManager.setLoginSession(BaseApplication.instance(), response.headers().get("Session"));

        return data.getData();
    }

}
