// Stand-in for GeTui's com.igexin.sdk.message.GTNotificationMessage (the app reads nothing from it).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
