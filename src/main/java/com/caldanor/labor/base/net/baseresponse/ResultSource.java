/*
 * Tags where a result came from: network, database or local file.
 */
package com.caldanor.labor.base.net.baseresponse;

public enum ResultSource {
    NETWORK, DATABASE, LOCAL_FILE
}
