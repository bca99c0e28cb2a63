/*
 * Declares an empty final class with no fields or methods.
 */
package tech.jalvalor.core_sdk.ads;

public final class PriorityEntry {
}
