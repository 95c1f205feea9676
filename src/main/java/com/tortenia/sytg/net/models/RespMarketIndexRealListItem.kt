package com.tortenia.sytg.net.models

import androidx.annotation.Keep

/** Item of api/hq/marketindexreallist; no field of it is read yet. */
@Keep
class RespMarketIndexRealListItem
