/*
 * Lets Picasso show a thumbnail for a video file: requests whose URI scheme is "video" are handled
 * here, and the URI path goes to ThumbnailUtils to build a MINI_KIND bitmap that is reported as
 * loaded from disk.
 */
package com.mitador.kotlin.network

import android.media.ThumbnailUtils
import android.provider.MediaStore
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import java.io.IOException

class VideoRequestHandler : RequestHandler() {

    //video スキーム
    var SCHEME_VIDEO = "video"

    override fun canHandleRequest(data: Request): Boolean {
        //リクエストされたスキームが video だったら true
        val scheme = data.uri.scheme
        // The match is an exact string comparison, so a scheme written in any other case is not
        // handled.
        return SCHEME_VIDEO == scheme
    }

    @Throws(IOException::class)
    override fun load(data: Request, networkPolicy: Int): Result {
        //video の path 部分を videoPath 変数に入れる
        val videoPath = data.uri.path
        //動画のサムネイルを MINI_KIND で生成する
        val bitmap = ThumbnailUtils.createVideoThumbnail(videoPath!!, MediaStore.Images.Thumbnails.MINI_KIND)
        return Result(bitmap!!, Picasso.LoadedFrom.DISK)
    }
}
