package com.sellerio.apmobilesdk.apappkit.data

/**
 * Network details of a payload. buildJson writes ipAddress and macAddress as absent.
 */
class ExtrasInfo
