package com.yanzhenjie.permission.k;

/**
 * <p>桥接请求工厂。</p>
 *
 */

public class MRequestFactory implements Runtime.PermissionRequestFactory {

    @Override
    public PermissionRequest create(com.yanzhenjie.permission.source.Source source) {
        // Each call builds a new bridge-based request.
        return new MRequest(source);
    }

}
