/*
 * Wraps the GameCodeRequest body that GameRepository sends to playGameAsync.
 */
package com.quavebex.dominos.io.repositories.game

import com.quavebex.dominos.io.models.game.GameCodeRequest

class GameCodeArgs(val body: GameCodeRequest) : GameRepositoryBase()
