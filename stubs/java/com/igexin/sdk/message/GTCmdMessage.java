// Stand-in for GeTui's com.igexin.sdk.message.GTCmdMessage (command result; the app reads nothing from it).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
