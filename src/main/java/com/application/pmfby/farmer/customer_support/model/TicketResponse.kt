package com.application.pmfby.farmer.customer_support.model

/** The reply of the grievance system's GetTicketStatus call, which PastComplaintsFragments reads but uses no field of. */
class TicketResponse
