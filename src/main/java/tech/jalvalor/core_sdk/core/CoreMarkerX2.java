/*
 * Declares an empty final class holding no fields or methods.
 */
package tech.jalvalor.core_sdk.core;

public final class CoreMarkerX2 {
}
