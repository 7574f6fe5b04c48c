package service

import app.login4.WebLoginController
import login.LoginService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The LoginService AuthModule hands out: the login service of the app's WebLoginController (which
 * the Application creates with its login config at start).
 */
class LoginServiceImpl : LoginService by LoginServiceLookup.get<WebLoginController>().loginApi

private object LoginServiceLookup : KoinComponent
