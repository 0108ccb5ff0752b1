/*
 * Empty subclass of JCommonService, so all of its behavior comes from the SDK base class.
 */
package com.dravitro.init

import cn.jpush.android.service.JCommonService

class JiguangService : JCommonService()
