package app.calling

/** A team member as the team members' filter request builds it: names first, then the user id. */
fun TeamMemberForFilter(firstName: String, lastName: String, userId: Long) =
    TeamMemberForFilter(id = userId, firstName = firstName, lastName = lastName)
