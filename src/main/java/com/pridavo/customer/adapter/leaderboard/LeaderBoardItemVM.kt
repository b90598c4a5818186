/*
 * An empty class with no state; AdapterLeaderBoard binds one new instance to each leaderboard row.
 */
package com.pridavo.customer.adapter.leaderboard

class LeaderBoardItemVM() {}
