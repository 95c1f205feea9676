/*
 * Unwraps a RespRealQuote to its stock_info quote. StockApi.realQuote applies the shared INSTANCE
 * after the response envelope is unpacked.
 */
package com.tortenia.sytg.net;

import com.tortenia.sytg.net.models.RealQuote;
import com.tortenia.sytg.net.models.RespRealQuote;

final class RealQuoteMapper<T,R> implements io.reactivex.functions.Function<RespRealQuote,RealQuote>{
    public final static RealQuoteMapper INSTANCE = new RealQuoteMapper();
    @Override
    public RealQuote apply(RespRealQuote realQuote) {
        return realQuote.getStock_info();
    }
}
