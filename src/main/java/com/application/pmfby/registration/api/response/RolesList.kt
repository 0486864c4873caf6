package com.application.pmfby.registration.api.response

/**
 * The roles of a stakeholder as the server sends them: a JSON array of Role.
 */
class RolesList : ArrayList<Role>()
