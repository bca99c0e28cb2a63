package com.syritia.adplayer.utils

/**
 * The receiver of a retryOperationInline block: which run this is, 0 for the first.
 */
class RetryOperationInline(val tryNumber: Int)
