package com.tortenia.sytg.net;

import com.tortenia.sytg.net.models.BaseRespModel;

public final class BaseRespTransformer<T> implements c.a.p {

    // Emits the result, or fails when the error code is set or the result is missing.
    final <T> c.a.l<T> checkResponse(BaseRespModel<? extends T> it) {
        int errorCode = it.getErrorCode();
        // The error code is checked first, so a response with both an error code and a result
        // still fails.
        if (errorCode != 0) throw new ApiException(errorCode, it.getErrorMsg());
        if (it.getResult() == null)
            throw new ApiException(-9999999, it.getErrorMsg());
        c.a.l<T> just = c.a.l.b(it.getResult());
        return just;
    }


    @Override
    public final c.a.o a(c.a.l upstream) {
        c.a.l upstream2 = upstream;
        c.a.l observable = upstream2.b(c.a.h.b_2.c()).a(new CheckResponseMapper(this));
        return observable;
    }
}
