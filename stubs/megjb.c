/* Stand-in for the billing SDK's native library libmegjb.so, which CmgameApplication loads.
   It is empty: the billing stand-in (GameInterface) needs no native code. */
