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


    fun download(url: String, saveFilePath: String, listener: DownloadListener, scheduler: c.a.r){
        val downloadFile = File(saveFilePath)
        // Resume starts one byte before the current end, so the last stored byte is fetched again
        // and overwritten. For example, 1000 bytes on disk sends "bytes=999-". This must match
        // readedLength in writeBody.
        val startPosition = if(downloadFile.length() > 0) downloadFile.length()-1 else 0L
        val okhttpClientBuilder = f.G.a_2()
        okhttpClientBuilder.a(10, TimeUnit.SECONDS)
        okhttpClientBuilder.b(ProgressInterceptor(startPosition, listener, scheduler))
        val retrofitBuilder = i.G.a_2()
        retrofitBuilder.a(okhttpClientBuilder.a())
        retrofitBuilder.a(i.b.a.a_2.a())
        retrofitBuilder.a(i.a.a.h_2.a())
        retrofitBuilder.a(getBaseUrl(url))
        val downloadApi = retrofitBuilder.a().a(DownloadApi::class.java)
        downloadApi.download("bytes=$startPosition-", url)
            .b(c.a.h.b_2.b()).c(c.a.h.b_2.b())
            .b(DownloadFileMapper(downloadFile, listener, scheduler))
            .a(scheduler).a(DownloadObserver(listener))
    }

    private fun writeBody(body: f.Q, file: File, downloadListener: DownloadListener, completionListener: c.a.r) {
        val contentLength = body.c()
        // An empty body completes at once without opening the file.
        if(contentLength == 0L){
            completionListener.a(CompletionNotifier(downloadListener, file))
            return
        }
        var readedLength = if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs()
            0L
        }else{
            val fileLength = file.length()
            if (fileLength != 0L) fileLength - 1 else 0L
        }
        // For example, 999 bytes kept plus 9001 received gives 10000.
        val totalLength = readedLength+contentLength
        completionListener.a(ContentLengthNotifier(downloadListener, totalLength))
        var inputStream: InputStream? = null
        var channelOut: FileChannel? = null
        var rf: RandomAccessFile? = null
        try {
            inputStream = body.a()
            rf = RandomAccessFile(file, "rwd")
            channelOut = rf.getChannel()
            // 从已下载的位置继续写入
            val mappedBuffer = channelOut.map(FileChannel.MapMode.READ_WRITE, readedLength, contentLength)

            val buf = ByteArray(1024*4)
            var len = -1
            // Kotlin cannot assign inside a condition, so the lambda reads and returns len.
            while ({len = inputStream.read(buf);len }() != -1) {
                mappedBuffer.put(buf, 0, len)
            }
        } finally {
            // These close even on failure. Exceptions still reach the caller.
            inputStream?.close()
            channelOut?.close()
            rf?.close()
        }
    }
}
