package com.quavebex.dominos.io.repositories.profile.address

sealed class ProfileAddressRequest
