// Stand-in for the ActiveX bridge library, which runs only on Windows: the window message type.
package com.obtenex.axjni.impl;

public interface IWinMSG {
}
