// Stand-in for the VPN SDK's result callback (the SDK is a device-level VPN service, not served here).
package com.anchorfree.vpnsdk.callbacks;

import androidx.annotation.NonNull;

import com.anchorfree.vpnsdk.exceptions.VpnException;

public interface Callback<T> {
    void success(@NonNull T result);

    void failure(@NonNull VpnException e);
}
