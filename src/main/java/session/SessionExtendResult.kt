package session

import io.reactivex.rxjava3.core.Single
import sg.com.selsadex.network.model.login.LoginResponse

/** What a session extension yields: the login server's answer, once. */
typealias SessionExtendResult = Single<LoginResponse>
