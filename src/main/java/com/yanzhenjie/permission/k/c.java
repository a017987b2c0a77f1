package com.yanzhenjie.permission.k;

/**
 * <p>传统请求工厂。</p>
 *
 */

public class c implements g.a {

    @Override
    public f a(com.yanzhenjie.permission.source.Source source) {
        // Each call builds a new, independent request.
        return new b(source);
    }

}
