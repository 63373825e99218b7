/*
 * Declares an empty final class with no fields or methods.
 */
package com.quavaren.wtop;

public final class WtopApplication_ComponentTreeDeps {}
