package core

/**
 * The service AuthModule registers as a singleton with no dependencies: it holds nothing and
 * offers nothing; nothing asks Koin for it.
 */
class EmptyService
