package com.yanzhenjie.permission.k.h;

import com.yanzhenjie.permission.k.f;

/**
 * <p>权限请求的抽象方法。</p>
 *
 */
public interface a {

    /**
     * 权限设置请求的权限。
     */
    f a(String... permissions);

}
