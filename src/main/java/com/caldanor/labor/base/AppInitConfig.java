/*
 * Declares one method returning a configuration URL string.
 */
package com.caldanor.labor.base;

public interface AppInitConfig {
    String configURL();
}
