package com.yanzhenjie.permission.k;

/**
 * <p>桥接请求工厂。</p>
 *
 */

public class e implements g.a {

    @Override
    public f a(com.yanzhenjie.permission.source.Source source) {
        // Each call builds a new bridge-based request.
        return new d(source);
    }

}
