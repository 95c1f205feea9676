/*
 * Downloads a file over HTTP with resume support: download asks for the bytes from just before the
 * end of any existing local file, and writeBody writes the response body at that same offset. Both
 * compute the offset the same way, file length minus one or zero for an empty file, so the
 * requested byte range and the write position line up. Length and completion events are posted to
 * the given scheduler through the listener.
 */
package com.tortenia.sytg.net.download

import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.util.concurrent.TimeUnit

object DownloadHelper {
    // 截取 scheme://host/ 作为 baseUrl
    private fun getBaseUrl(url:String): String{
        var baseUrl = ""
        var path = ""
        var index = url.indexOf("://")
        if(index != -1){
            baseUrl = url.substring(0, index+3)
            path = url.substring(index+3)
        }
        index = path.indexOf("/")
        if(index != -1){
            path = path.substring(0, index+1)
        }
        return baseUrl + path
    }


    fun download(url: String, saveFilePath: String, listener: DownloadListener, scheduler: io.reactivex.Scheduler){
        val downloadFile = File(saveFilePath)
        // A 100-byte file gives start 99, so the Range header is "bytes=99-" and the last stored
        // byte is fetched again.
        val startPosition = if(downloadFile.length() > 0) downloadFile.length()-1 else 0L
        val okhttpClientBuilder = okhttp3.OkHttpClient.Builder()
        okhttpClientBuilder.connectTimeout(10, TimeUnit.SECONDS)
        okhttpClientBuilder.addNetworkInterceptor(ProgressInterceptor(startPosition, listener, scheduler))
        val retrofitBuilder = retrofit2.Retrofit.Builder()
        retrofitBuilder.client(okhttpClientBuilder.build())
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
        retrofitBuilder.baseUrl(getBaseUrl(url))
        val downloadApi = retrofitBuilder.build().create(DownloadApi::class.java)
        downloadApi.downloadRange("bytes=$startPosition-", url)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map(DownloadFileMapper<Any, Any>(downloadFile, listener, scheduler) as io.reactivex.functions.Function<okhttp3.ResponseBody, String>)
            .observeOn(scheduler).subscribe(DownloadObserver(listener))
    }

    fun writeBody(body: okhttp3.ResponseBody, file: File, downloadListener: DownloadListener, completionListener: io.reactivex.Scheduler) {
        val contentLength = body.contentLength()
        // An empty body leaves nothing to write, so only completion is signalled.
        if(contentLength == 0L){
            completionListener.scheduleDirect(CompletionNotifier(downloadListener, file))
            return
        }
        var readedLength = if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs()
            0L
        }else{
            val fileLength = file.length()
            if (fileLength != 0L) fileLength - 1 else 0L
        }
        // With 100 bytes on disk and 901 in the body, the offset is 99 and the reported total is
        // 1000.
        val totalLength = readedLength+contentLength
        if (contentLength > 0) completionListener.scheduleDirect(ContentLengthNotifier(downloadListener, totalLength))
        var inputStream: InputStream? = null
        var channelOut: FileChannel? = null
        var rf: RandomAccessFile? = null
        try {
            inputStream = body.byteStream()
            rf = RandomAccessFile(file, "rwd")
            channelOut = rf.getChannel()
            // 从已下载的位置继续写入
            val mappedBuffer = if (contentLength > 0) channelOut.map(FileChannel.MapMode.READ_WRITE, readedLength, contentLength) else null
            rf.seek(readedLength)

            val buf = ByteArray(1024*4)
            var len = -1
            while ({len = inputStream.read(buf);len }() != -1) {
                if (mappedBuffer != null) mappedBuffer.put(buf, 0, len) else rf.write(buf, 0, len)
                readedLength += len
            }
            // For an unknown length the total is only known once the stream ends.
            if (contentLength < 0) completionListener.scheduleDirect(ContentLengthNotifier(downloadListener, readedLength))
        } finally {
            inputStream?.close()
            channelOut?.close()
            rf?.close()
        }
    }
}
