// Stands in for the JieLi health-http SDK's UserInfo model (not served). UserInfoViewModel only
// names the type for a LiveData nothing posts to, so this holds no members.
package com.jieli.jl_health_http.model

class UserInfo
