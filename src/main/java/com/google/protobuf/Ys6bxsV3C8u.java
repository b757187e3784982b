/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.google.protobuf;

public final class Ys6bxsV3C8u {
}
