/*
 * Holds a name and value pair with an optional newsid; the two-argument constructor leaves newsid
 * at its empty-string initializer, not null.
 */
package com.branorex.zalrira.android.activity.election_native.party_details.datamodel

class DynamicModelData {

    lateinit var value: String

    var newsid: String? = ""

    var name: String?

    constructor(name: String, value: String) {
        this.name = name
        this.value = value
    }

    constructor(name: String?, value: String, newsid: String?) {
        this.name = name
        this.value = value
        this.newsid = newsid
    }

}
