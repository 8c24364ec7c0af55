/*
 * Stand-in for lidroid xUtils (not served by any registry): a reply body.
 */
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
