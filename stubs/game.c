/*
 * Stand-in for the game's native library, libgame.so, which is not rebuilt. Built by the pom so
 * that MainActivity's System.loadLibrary("game") really loads a library. It defines no functions:
 * getKey, nativePaySucc and nativePayFailed belong to the real game.
 */
