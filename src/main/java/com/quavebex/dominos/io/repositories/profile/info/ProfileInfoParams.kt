package com.quavebex.dominos.io.repositories.profile.info

/**
 * Root of the parameter types GetPagesRepository accepts; fetch casts its params to this type.
 */
sealed class ProfileInfoParams
