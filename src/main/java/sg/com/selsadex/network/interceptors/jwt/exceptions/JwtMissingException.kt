package sg.com.selsadex.network.interceptors.jwt.exceptions

import java.io.IOException

/** A call that needs a JWT was made without one (an IOException, so OkHttp hands it to the caller). */
class JwtMissingException : IOException("JWT is missing")
