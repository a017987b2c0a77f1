package com.yanzhenjie.permission.k;

/**
 * <p>传统请求工厂。</p>
 *
 */

public class LRequestFactory implements Runtime.PermissionRequestFactory {

    @Override
    public PermissionRequest create(com.yanzhenjie.permission.source.Source source) {
        // Each call builds a new, independent request.
        return new LRequest(source);
    }

}
