package sessions

import app.repository.UserRepository

/**
 * The application's one session holder (the graph's sessionRepository, the Application's
 * appManager): it keeps the user repository for the life of the process.
 */
class UserRepositoryHolder(val userRepository: UserRepository)
