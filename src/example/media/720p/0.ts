720p segment 0
