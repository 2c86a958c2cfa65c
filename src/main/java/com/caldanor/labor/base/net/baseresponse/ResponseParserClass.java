/*
 * Parses a response body into a ResponseClass wrapper and returns its data field as T. If
 * conversion with the requested type throws ClassCastException, the body is parsed again with
 * String as the data type; any other failure is rethrown.
 */
package com.caldanor.labor.base.net.baseresponse;

import com.caldanor.labor.base.utils.L;

import java.io.IOException;
import java.lang.reflect.Type;

import rxhttp.wrapper.parse.AbstractParser;
import rxhttp.wrapper.utils.Converter;

public class ResponseParserClass<T> extends AbstractParser<T> {

    protected ResponseParserClass() {
    }

    public ResponseParserClass(Type type) {
        super(type);
    }

    @Override
    public T onParse(okhttp3.Response response) throws IOException {
        L.d(String.valueOf(response.body().source()));
        ResponseClass<T> data = null;
        // Only ClassCastException gets a second attempt; any other failure is rethrown.
        try {

                // peekBody(Long.MAX_VALUE) buffers the whole body into a copy, so this attempt
                // leaves the original body unread and the fallback below can still consume it.
                data = (ResponseClass<T>) Converter.convertTo(response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build(), ResponseClass.class, mType);

        } catch (Exception e) {

            // data 类型不匹配时按字符串重新解析
            if (e instanceof ClassCastException) {

                data = (ResponseClass<T>) Converter.convertTo(response, ResponseClass.class, String.class);

            } else if (e instanceof IOException) {
                throw (IOException) e;
            } else {
                throw (RuntimeException) e;
            }
        }


        //这里是将data最终解析的数据返回
        return data.getData();
    }


}
