/*
 * Interface with no methods; GestureScrollScene keeps one in a field.
 */
package com.talvovex.ui;

public interface TapListener {
}
