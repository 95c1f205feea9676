/*
 * Alias that lets amounts be declared as Amount while remaining a plain Float.
 */
package com.tortenia.sytg.net.kotlin

typealias Amount = Float
