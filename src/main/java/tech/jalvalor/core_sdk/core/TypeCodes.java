/*
 * Exposes two fixed string-code collections as shared static constants: an ordered list of two and
 * a set of six.
 */
package tech.jalvalor.core_sdk.core;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class TypeCodes {

    public static final List typeCodeList = CollectionsKt.listOf(new java.lang.String[]{"3", "13"});
    public static final Set typeCodeSet = SetsKt.setOf(new java.lang.String[]{"1", "4", "6", "11", "12", "15"});
}
