/*
 * Okio source wrapper that keeps a running total of bytes read from a ProgressResponseBody's
 * stream. After each read it posts a ProgressNotifier to the body's scheduler, which reads the
 * total back through getBytesRead.
 */
package com.tortenia.sytg.net.download;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class CountingSource extends ForwardingSource {

    private long bytesRead;
    final ProgressResponseBody responseBody;

    CountingSource(ProgressResponseBody responseBody, Source source) {
        super(source);
        this.responseBody = responseBody;
    }

    /**
     * Static accessor so that ProgressNotifier can read the private counter.
     */
    public static final long getBytesRead(CountingSource countingSource) {
        return countingSource.bytesRead;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkParameterIsNotNull(sink, "sink");
        long read = super.read(sink, byteCount);
        // -1 marks the end of the stream and adds nothing
        this.bytesRead += read == -1L ? 0L : read;
        // A notifier is posted after every read, including the final -1 read, so the listener also
        // gets the last total.
        ProgressResponseBody.getScheduler(this.responseBody).scheduleDirect(new ProgressNotifier(this));
        return read;
    }
}
