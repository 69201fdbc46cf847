package platform

import app.util.suppressed.SafeSuppressor

/** The platform's implementations: suppressed exceptions and the default random generator. */
@JvmField
val platformImplementations = SafeSuppressor()
