package com.tortenia.sytg.net.models

import androidx.annotation.Keep

/** Result of api/hq/fszdnums; no field of it is read yet. */
@Keep
class RespFsZdNums
