// Local stand-in for the HLL account API (see StandInServer): accounts and their state in memory.
package com.quavaren.stubs.server

class HllApi(data: DataFolder) : Routes()
