package com.quavebex.dominos.io.repositories.push;

import com.quavebex.dominos.io.models.notification.DeviceRequest;

import kotlinx.coroutines.O_2;

public interface PushDeviceRepository {

  /**
   * Registers the device described by the request and returns the result as O_2.
   */
  public O_2 registerDevice(DeviceRequest request);
}
