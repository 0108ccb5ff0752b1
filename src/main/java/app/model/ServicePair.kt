/*
 * Pairs one ServiceInfo with one Response in two read-only fields.
 */
package app.model

import app.service.Response
import app.service.ServiceInfo

class ServicePair(@JvmField val first: ServiceInfo, @JvmField val second: Response)
