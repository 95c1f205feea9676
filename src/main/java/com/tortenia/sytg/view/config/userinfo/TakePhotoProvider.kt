/*
 * Supplies a TakePhoto for the user-info activity by passing that activity as both TakePhotoImpl
 * constructor arguments and binding the result through the library's invocation handler proxy.
 */
package com.tortenia.sytg.view.config.userinfo

import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.permission.TakePhotoInvocationHandler

class TakePhotoProvider(private val activity: ConfigUserInfoActivity): () -> TakePhoto {
    override fun invoke(): TakePhoto {
        return TakePhotoInvocationHandler.of(activity).bind(TakePhotoImpl(activity, activity)) as TakePhoto
    }
}
