package com.quavebex.dominos.io.repositories.push;

import com.quavebex.dominos.io.models._base.BaseResponse;
import com.quavebex.dominos.io.models.notification.DeviceRequest;

import kotlinx.coroutines.Deferred;

public interface PushDeviceRepository {

  /**
   * Registers the device described by the request and returns the pending result.
   */
  public Deferred<BaseResponse> registerDevice(DeviceRequest request);
}
